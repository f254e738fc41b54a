package com.jalmevik.dalletor.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.jalmevik.dalletor.data.entity.SportPaceDetailEntity;

import java.util.List;

/**
 * mtu_sport_pace_detail; the rows of a sport are found and deleted by its id (_sport_id)
 */
@Dao
public interface SportPaceDetailDao {
    /**
     * Inserts abort on a duplicate _id instead of replacing the row.
     */
    @Insert
    void add(SportPaceDetailEntity entity);

    /**
     * Sorted ascending by _duration; a null sportId returns an empty list.
     */
    @Query("SELECT * FROM mtu_sport_pace_detail WHERE _sport_id = :sportId ORDER BY _duration")
    List<SportPaceDetailEntity> getById(String sportId);

    @Query("DELETE FROM mtu_sport_pace_detail WHERE _sport_id = :sportId")
    void deleteById(String sportId);

    @Query("DELETE FROM mtu_sport_pace_detail")
    void deleteAll();
}
