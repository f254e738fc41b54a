/*
 * Empty ViewModel bound to ApiRepository through BaseViewModel; it declares no members of its own.
 */
package com.jalmevik.dalletor.ui.device

import com.jalmevik.dalletor.mvvm.BaseViewModel
import com.jalmevik.dalletor.mvvm.http.ApiRepository

class CameraViewModel : BaseViewModel<ApiRepository>() {

}
