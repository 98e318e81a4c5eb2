package com.garlebex.teacher.data.source.http.Result;

import com.garlebex.teacher.entity.UserEntity;

/**
 * The response's data field holds the user's profile as a single UserEntity object.
 */
public class UserInfoResult extends Result {
    private UserEntity data;

    public UserEntity getData() {
        return data;
    }

    public void setData(UserEntity data) {
        this.data = data;
    }
}
