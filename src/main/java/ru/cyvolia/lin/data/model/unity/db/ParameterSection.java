/*
 * Pairs a section id with the parameter container that ParamDescrRoot reads when it builds its
 * code index.
 */
package ru.cyvolia.lin.data.model.unity.db;

public class ParameterSection {
    private String id;
    private Parameters parameters;

    public String getId() {
        return id;
    }

    public Parameters getParameters() {
        return parameters;
    }
}
