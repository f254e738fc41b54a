package com.jalmevik.dalletor.data.dao;

import androidx.room.Dao;

/**
 * 健康数据: no caller queries it yet
 */
@Dao
public interface HealthDao {
}
