package com.jalmevik.dalletor.ui.sports.viewmodel

import com.jalmevik.dalletor.mvvm.BaseViewModel
import com.jalmevik.dalletor.mvvm.http.ApiRepository

/** The outdoor sport screen's own view model; its work goes through SportsViewModel. */
class OutDoorSportViewModel : BaseViewModel<ApiRepository>()
