/*
 * Stores step, calorie and distance targets per sport type in mtu_sport_target. getByType returns
 * null when that type has no row, and returns the first row if several match.
 */
package com.jalmevik.dalletor.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.jalmevik.dalletor.data.entity.SportTargetEntity;

import java.util.List;

/**
 * 运动目标 (mtu_sport_target), one row per sport type
 */
@Dao
public interface SportTargetDao {
    /**
     * An id of 0 is bound as NULL, so SQLite assigns a new id.
     */
    @Insert
    void add(SportTargetEntity entity);

    /**
     * Finds the row by id, so the entity must carry the id read back from the table.
     */
    @Update
    void update(SportTargetEntity entity);

    @Query("SELECT * FROM mtu_sport_target WHERE _type = :type")
    SportTargetEntity getByType(int type);

    /**
     * Rows come back in ascending _type order.
     */
    @Query("SELECT * FROM mtu_sport_target ORDER BY _type")
    List<SportTargetEntity> getList();
}
