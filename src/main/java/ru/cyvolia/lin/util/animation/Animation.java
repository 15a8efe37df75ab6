/*
 * Each implementation supplies a pair of R.anim resource ids, one for the view that enters and one
 * for the view that leaves. The two nested classes use opposite slide directions so they can be
 * used as a pair.
 */
package ru.cyvolia.lin.util.animation;

import ru.cyvolia.lin.R;

public interface Animation {

    int getEnterAnimationResource();

    int getExitAnimationResource();


    class SlideInAnimation implements Animation {
        @Override
        public int getEnterAnimationResource() {
            return R.anim.push_from_right;
        }

        @Override
        public int getExitAnimationResource() {
            return R.anim.pull_to_left;
        }
    }

    class SlideOutAnimation implements Animation {
        @Override
        public int getEnterAnimationResource() {
            return R.anim.push_from_left;
        }

        @Override
        public int getExitAnimationResource() {
            return R.anim.pull_to_right;
        }
    }
}
