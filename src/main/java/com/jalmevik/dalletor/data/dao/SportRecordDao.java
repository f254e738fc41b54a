/*
 * Room DAO over mtu_sport_record that can only count its rows or delete them all.
 */
package com.jalmevik.dalletor.data.dao;

import androidx.room.Dao;
import androidx.room.Query;

/**
 * 运动记录 (mtu_sport_record)
 */
@Dao
public interface SportRecordDao {
    @Query("SELECT COUNT(*) FROM mtu_sport_record")
    int getCount();

    @Query("DELETE FROM mtu_sport_record")
    void deleteAll();
}
