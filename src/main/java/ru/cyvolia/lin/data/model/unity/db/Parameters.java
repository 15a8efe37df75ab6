/*
 * Carries the parameter descriptions that ParamDescrRoot indexes by code.
 */
package ru.cyvolia.lin.data.model.unity.db;

import java.util.ArrayList;

public class Parameters {
    private ArrayList<ParamDescr> paramDescrs;

    public ArrayList<ParamDescr> getParamDescrs() {
        return paramDescrs;
    }
}
