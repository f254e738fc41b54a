package com.jalmevik.dalletor.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.jalmevik.dalletor.data.entity.SportStepDetailEntity;

import java.util.List;

/**
 * mtu_sport_step_detail; the rows of a sport are found and deleted by its id (_sport_id)
 */
@Dao
public interface SportStepDetailDao {
    /**
     * A duplicate _id makes this insert throw rather than replace.
     */
    @Insert
    void add(SportStepDetailEntity entity);

    @Query("SELECT * FROM mtu_sport_step_detail WHERE _sport_id = :sportId ORDER BY _duration")
    List<SportStepDetailEntity> getById(String sportId);

    /**
     * A null sportId deletes nothing, since NULL never equals NULL.
     */
    @Query("DELETE FROM mtu_sport_step_detail WHERE _sport_id = :sportId")
    void deleteById(String sportId);

    @Query("DELETE FROM mtu_sport_step_detail")
    void deleteAll();
}
