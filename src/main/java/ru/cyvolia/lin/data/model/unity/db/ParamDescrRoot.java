/*
 * Wraps one parameter section and, after prepareCache, finds parameter descriptions by code. Until
 * then, or when the section, its parameters or its description list is null, every lookup returns
 * null.
 */
package ru.cyvolia.lin.data.model.unity.db;

import com.annimon.stream.Stream;

import java.util.HashMap;
import java.util.Map;

public class ParamDescrRoot {
    private ParameterSection section;

    private Map<String, ParamDescr> byCode;

    public ParamDescrRoot() {
        byCode = new HashMap<>();
    }

    public ParameterSection getSection() {
        return section;
    }

    public ParamDescr getByCode(String code) {
        return byCode.get(code);
    }

    public void prepareCache() {
        byCode = new HashMap<>();
        if(section != null) {
            if(section.getParameters() != null) {
                if(section.getParameters().getParamDescrs() != null) {
                    // A duplicate code keeps the last description in list order.
                    Stream.of(section.getParameters().getParamDescrs()).forEach(pd -> byCode.put(pd.getCode(), pd));
                }
            }
        }
    }
}
