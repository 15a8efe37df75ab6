/*
 * Gson model of an SMS registration reply; success is read as a string, not a boolean.
 */
package ru.cyvolia.lin.data.model.auth;

import com.google.gson.annotations.SerializedName;

public class SMSRegisterResponse {

    @SerializedName("success")
    private String success;

    public String getSuccess() {
        return success;
    }
}
