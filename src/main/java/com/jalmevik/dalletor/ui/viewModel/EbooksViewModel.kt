package com.jalmevik.dalletor.ui.viewModel

import com.jalmevik.dalletor.mvvm.BaseViewModel
import com.jalmevik.dalletor.mvvm.http.ApiRepository

/** The ebook screen's view model; the screen works on the watch's files (EbookFileViewModel), not the server. */
class EbooksViewModel : BaseViewModel<ApiRepository>()
