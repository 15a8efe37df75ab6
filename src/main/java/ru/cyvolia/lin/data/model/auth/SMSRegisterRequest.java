/*
 * Request body that Gson serialises with the phone number under the JSON key number.
 */
package ru.cyvolia.lin.data.model.auth;

import com.google.gson.annotations.SerializedName;

public class SMSRegisterRequest {

    @SerializedName("number")
    private String phoneNumber;

    public SMSRegisterRequest(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
