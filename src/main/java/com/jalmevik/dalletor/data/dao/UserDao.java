package com.jalmevik.dalletor.data.dao;

import androidx.room.Dao;

/**
 * 用户 (mtu_user): no caller queries it yet
 */
@Dao
public interface UserDao {
}
