package com.jalmevik.dalletor.mvvm

/** The view model of a screen that loads nothing through the server. */
class SimpleViewModel : BaseViewModel<BaseRepository>()
