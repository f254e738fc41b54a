package com.jalmevik.dalletor.ui.viewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalmevik.dalletor.ui.sports.entity.SportsDetailItem

/** Shared by a sport's detail screen and its tabs: the sport shown. */
class SportDetailViewModel : ViewModel() {
    /**
     * Empty until the detail screen posts its sport; the tabs observe it.
     */
    val sportsBeanLiveData = MutableLiveData<SportsDetailItem>()
}
