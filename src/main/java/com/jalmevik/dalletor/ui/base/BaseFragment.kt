package com.jalmevik.dalletor.ui.base

import androidx.fragment.app.Fragment

/**
 * The older fragment base; its screens build their own views.
 */
open class BaseFragment : Fragment()
