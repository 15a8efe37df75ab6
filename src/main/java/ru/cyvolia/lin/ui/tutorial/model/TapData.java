/*
 * Describes one tap hint: the target view id, pointer type, text resource and up to two points.
 * Further options are set through chained setters that each return this. The shorter constructors
 * set the points to zero. Strict mode, the related view, move and double touch start at false or
 * zero until a setter changes them.
 */
package ru.cyvolia.lin.ui.tutorial.model;

public class TapData {
    private final int targetId;
    private final TapType type;
    private final int textResId;

    /**
     * The first point; zero when the three-argument constructor is used.
     */
    private int x;
    private int y;


    /**
     * The second point; zero unless the seven-argument constructor supplies it.
     */
    private int x2;
    private int y2;


    private boolean topCenter;
    private boolean strictMode;

    private int viewRelatedId;

    /**
     * Set only by setStrictMode and 0 until then; the no-argument overload sets it to 1.
     */
    private int freezeInterval;

    private boolean moveEnabled = false;

    private boolean doubleTouch;

    public TapData(int targetId, TapType type, int textResId) {
        // Each shorter constructor delegates with zeros, so every path ends in the seven-argument
        // constructor.
        this(targetId, type, textResId, 0, 0);
    }

    public TapData(int targetId, TapType type, int textResId, int x, int y) {
        this(targetId, type, textResId, x, y, 0, 0);
    }

    public TapData(int targetId, TapType type, int textResId, int x, int y, int x2, int y2) {
        this.targetId = targetId;
        this.type = type;
        this.textResId = textResId;
        this.x = x;
        this.y = y;
        this.x2 = x2;
        this.y2 = y2;
    }

    public int getTargetId() {
        return targetId;
    }

    public TapType getType() {
        return type;
    }

    public int getTextResId() {
        return textResId;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getX2() {
        return x2;
    }

    public int getY2() {
        return y2;
    }

    public boolean isTopCenter() {
        return topCenter;
    }

    public boolean isStrictMode() {
        return strictMode;
    }

    public int getViewRelatedId() {
        return viewRelatedId;
    }

    public int getFreezeInterval() {
        return freezeInterval;
    }

    public TapData setStrictMode() {
        // Strict mode without an interval means a freeze interval of 1.
        return setStrictMode(1);
    }

    public TapData setStrictMode(int freezeInterval) {
        // Once set, strict mode stays on; no setter turns it off.
        strictMode = true;
        this.freezeInterval = freezeInterval;
        return this;
    }

    public TapData setMoveEnabled(boolean moveEnabled) {
        this.moveEnabled = moveEnabled;
        return this;
    }

    public TapData relatedTo(int viewRelatedId, boolean topCenter) {
        // Both values are written together, so relatedTo(id) also resets topCenter to false.
        this.viewRelatedId = viewRelatedId;
        this.topCenter = topCenter;
        return this;
    }

    public boolean isDoubleTouch() {
        return doubleTouch;
    }

    public TapData setDoubleTouch(boolean doubleTouch) {
        this.doubleTouch = doubleTouch;
        return this;
    }

    public TapData relatedTo(int viewRelatedId){
        return relatedTo(viewRelatedId, false);
    }

    public boolean isMoveEnabled() {
        return moveEnabled;
    }


}
