/*
 * Generic Gson wrapper whose payload sits under the JSON key data; getData returns null when that
 * key is absent.
 */
package ru.cyvolia.lin.data.model.common;

import com.google.gson.annotations.SerializedName;

public class BaseResponse<T> {

    @SerializedName("data")
    protected T data;

    public T getData() {
        return data;
    }

}
