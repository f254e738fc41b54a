/*
 * Room DAO over mtu_sport_summary, whose rows hold distance and calorie figures keyed by a mode
 * value (_model).
 */
package com.jalmevik.dalletor.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.jalmevik.dalletor.data.entity.SportSummaryEntity;

import java.util.List;

/**
 * 按运动模式的汇总 (mtu_sport_summary)
 */
@Dao
public interface SportSummaryDao {
    @Insert
    void add(SportSummaryEntity entity);

    /**
     * Finds the stored row by the entity's _id, so a null or unknown id updates nothing.
     */
    @Update
    void update(SportSummaryEntity entity);

    /**
     * Returns null when no row has this mode; if several match, the first is returned.
     */
    @Query("SELECT * FROM mtu_sport_summary WHERE _model = :model")
    SportSummaryEntity findByModel(int model);

    @Query("SELECT * FROM mtu_sport_summary ORDER BY _model")
    List<SportSummaryEntity> getAll();

    @Query("SELECT COUNT(*) FROM mtu_sport_summary")
    int getCount();

    @Query("DELETE FROM mtu_sport_summary")
    void deleteAll();
}
