package com.jalmevik.dalletor.data.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.jalmevik.dalletor.data.entity.SportTrackDetailEntity;

import java.util.List;

/**
 * mtu_sport_track_detail; the rows of a sport are found and deleted by its id (_sport_id)
 */
@Dao
public interface SportTrackDetailDao {
    @Insert
    void add(SportTrackDetailEntity entity);

    /**
     * A null sportId matches no row, since SQL "= NULL" is never true; the list is then empty.
     */
    @Query("SELECT * FROM mtu_sport_track_detail WHERE _sport_id = :sportId ORDER BY _duration")
    List<SportTrackDetailEntity> getById(String sportId);

    /**
     * Likewise a null sportId deletes nothing.
     */
    @Query("DELETE FROM mtu_sport_track_detail WHERE _sport_id = :sportId")
    void deleteById(String sportId);

    @Query("DELETE FROM mtu_sport_track_detail")
    void deleteAll();
}
