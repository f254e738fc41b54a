/*
 * A named, mutable ArrayList whose element type is fixed to DialDiyInfoBeanItem.
 */
package com.jalmevik.dalletor.ui.device.bean

class DialDiyInfoBean : ArrayList<DialDiyInfoBeanItem>()
