/*
 * Builds the DataRepository by pairing an API data source, made from the Retrofit client's
 * TeacherApi2 service, with the local data source.
 */
package com.garlebex.teacher.app;

import com.garlebex.teacher.utils.RetrofitClient;

import unnamed.ApiDataSource;
import unnamed.DataRepository;
import unnamed.LocalDataSource;
import unnamed.TeacherApi2;

/**
 * 选择DataRepository
 */

public class RepositoryProvider {
    public static DataRepository provideDemoRepository() {
        return DataRepository.getInstance(ApiDataSource.getInstance(RetrofitClient.getInstance().create(TeacherApi2.class)),LocalDataSource.getInstance());
    }
}
