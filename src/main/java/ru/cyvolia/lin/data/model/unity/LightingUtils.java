/*
 * Static helpers that read LightDescr parameters by fixed codes and find a lamp's asset files for
 * a LightDBCommand. A static block maps each FormType to the installation-method strings it
 * accepts, then inverts that map into formTypeByParameter. This lets getFormTypes find every form
 * a lamp fits from its single installation parameter. The file helpers look in the command's
 * current path first and fall back to its outdated path.
 */
package ru.cyvolia.lin.data.model.unity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.cyvolia.lin.data.model.unity.commands.ingoing.LightDBCommand;
import ru.cyvolia.lin.data.model.unity.db.LightDescr;
import ru.cyvolia.lin.data.model.unity.types.FormType;

public class LightingUtils {

    private static final String CONSOLE_LIGHTER_INSTALLATION_METHOD = "консольный";
    private static final String LIRA_LIGHTER_INSTALLATION_METHOD = "лира";
    private static final String SPOTLIGHT_LIGHTER_INSTALLATION_METHOD = "прожектор";
    private static final String TORCHERE_LIGHTER_INSTALLATION_METHOD =  "торшерный";
    private static final String PENDANT_LIGHTER_INSTALLATION_METHOD = "подвесной";
    private static final String UNIVERSAL_LIGHTER_INSTALLATION_METHOD = "универсальный (консольный/торшерный)";
    private static final String INSTALLATION_TYPE_PARAM = "000000062";

    private static final String CONSOLE_TORCHERE_LIGHTER_INSTALLATION_METHOD = "консольный/торшерный";
    private final static String FILE_LIGHT_CATALOG = "files/";
    private final static String FILE_LIGHT_THUMB_CATALOG = "preload/";

    private static final String ARTICUL_CODE = "000000113";
    private static final String LUMINANCE_TYPE_CODE = "000000023";
    private static final String WATTAGE_CODE_PARAM = "000000022";
    private static final String LIGHT_STREAM_CODE = "000000057";


    /**
     * Inverse of supportedLightParamsOfForm, filled once in the static block. A method string
     * shared by several forms lists all of them.
     */
    private static Map<String, List<FormType>> formTypeByParameter = new HashMap<>();
    private static Map<FormType, String[]> supportedLightParamsOfForm = new HashMap<>();
    static {
        supportedLightParamsOfForm.put(FormType.PYLONE, new String[] {CONSOLE_LIGHTER_INSTALLATION_METHOD, CONSOLE_TORCHERE_LIGHTER_INSTALLATION_METHOD, UNIVERSAL_LIGHTER_INSTALLATION_METHOD });
        supportedLightParamsOfForm.put(FormType.MAST, new String[] {LIRA_LIGHTER_INSTALLATION_METHOD, SPOTLIGHT_LIGHTER_INSTALLATION_METHOD });
        supportedLightParamsOfForm.put(FormType.TORCHERE, new String[] {CONSOLE_TORCHERE_LIGHTER_INSTALLATION_METHOD, TORCHERE_LIGHTER_INSTALLATION_METHOD, UNIVERSAL_LIGHTER_INSTALLATION_METHOD });
        supportedLightParamsOfForm.put(FormType.NONE, new String[] { });

        // Inversion example: the universal method string appears under both PYLONE and TORCHERE,
        // so its list holds both, in the HashMap's iteration order. NONE has no methods, so it
        // never shows up in any list.
        for(Map.Entry<FormType, String[]> entry : supportedLightParamsOfForm.entrySet()) {
            for (String fParam : entry.getValue()) {
                List<FormType> fTypes = formTypeByParameter.get(fParam);
                if(fTypes == null) {
                    fTypes = new ArrayList<>();
                    formTypeByParameter.put(fParam, fTypes);
                }
                fTypes.add(entry.getKey());
            }
        }
    }

    /**
     * Returns the list stored in the map itself, so changing it would change the lookup for every
     * later caller. An installation value that is not in the map, including null, gives an empty
     * immutable list.
     */
    public static List<FormType> getFormTypes(LightDescr lightDescr) {
        String param = lightDescr.getParamByCode(INSTALLATION_TYPE_PARAM);
        List<FormType> formTypes = formTypeByParameter.get(param);

        return formTypes != null ? formTypes : Collections.<FormType> emptyList();
    }

    public static String getArticulCode(LightDescr lightDescr) {
        return lightDescr.getParamByCode(ARTICUL_CODE);
    }

    public static String getIconPath(LightDBCommand dbCommand, String fileName) {
        return getFilePath(dbCommand, FILE_LIGHT_CATALOG, fileName);
    }

    public static String getThumbPath(LightDBCommand dbCommand, String fileName) {
        return getFilePath(dbCommand, FILE_LIGHT_THUMB_CATALOG, fileName);
    }

    /**
     * Builds path + separator + catalog + fileName, e.g. files/icon.png under the current path. If
     * that file is missing and the outdated path is non-empty, it tries the same relative name
     * there. It returns the absolute path of whichever file exists, or an empty string when
     * neither does.
     */
    private static String getFilePath(LightDBCommand dbCommand, final String catalog, String fileName) {
        String realFileName = catalog + fileName;
        File file = new File(dbCommand.getPath() + File.separator + realFileName);
        if(!file.exists() && (dbCommand.getOutdatedPath() != null && !dbCommand.getOutdatedPath().isEmpty()))
            file = new File(dbCommand.getOutdatedPath() + File.separator + realFileName);
        return file.exists() ? file.getAbsolutePath() : "";
    }

    /**
     * Reads the raw value from the light parameter references instead of getParamByCode. Null
     * references or a missing code reach getLuminanceTypeByDB as null, which resolves to the Other
     * type.
     */
    public static LuminanceType getLuminanceType(LightDescr lightDescr) {
        final String dbLuminanceKind = lightDescr.getLightParamRefs() == null ? null : lightDescr.getLightParamRefs().get(LUMINANCE_TYPE_CODE);
        return LuminanceType.getLuminanceTypeByDB(dbLuminanceKind);
    }

    public static int getWattage(LightDescr lightDescr){
        final String dbWattage = lightDescr.getParamByCode(WATTAGE_CODE_PARAM);
        try{
            // Parses the text as a float and truncates toward zero, so "35.7" gives 35. Text that
            // cannot be parsed gives 0.
            return (int)Float.valueOf(dbWattage).floatValue();
        }catch(NumberFormatException e){
            return 0;
        }
    }
}
