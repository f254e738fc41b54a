package com.jalmevik.dalletor.data.dao;

import androidx.room.Dao;

/**
 * 位置 (mtu_location): no caller queries it yet
 */
@Dao
public interface LocationDao {
}
