package com.jalmevik.dalletor.mvvm

/**
 * 功能:数据仓库基类; BaseViewModel creates its repository through the no-argument constructor.
 */
open class BaseRepository
