package com.garlebex.teacher.utils;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * File upload helper.
 */
public class FileUtils {

    /**
     * The file as a multipart upload part. It uses the "avatar" field, the name every other upload
     * in the app sends its file under.
     */
    public static MultipartBody.Part getPart(String filePath) {
        File file = new File(filePath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return MultipartBody.Part.createFormData("avatar", file.getName(), requestBody);
    }
}
