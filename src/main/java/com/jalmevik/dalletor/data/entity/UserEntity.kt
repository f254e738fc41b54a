package com.jalmevik.dalletor.data.entity

/**
 * 用户
 * Table mtu_user; the columns are the field names in snake case with a leading underscore.
 */
class UserEntity {
    /**
     * Column _id by the naming rule, an Int defaulting to 0.
     */
    var id: Int = 0
}
