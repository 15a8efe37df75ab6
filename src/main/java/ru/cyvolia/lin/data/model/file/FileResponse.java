/*
 * Reply whose data object holds a FileModel under the key file, read through
 * getData().getFileEntity().
 */
package ru.cyvolia.lin.data.model.file;

import com.google.gson.annotations.SerializedName;

import ru.cyvolia.lin.data.model.common.BaseResponse;
import ru.cyvolia.lin.domain.model.FileModel;

public class FileResponse extends BaseResponse<FileResponse.FileData> {

    /**
     * Static nested class, so Gson can build it without an enclosing FileResponse instance.
     */
    public static class FileData {

        @SerializedName("file")
        private FileModel fileEntity;

        public FileModel getFileEntity() {
            return fileEntity;
        }
    }
}
