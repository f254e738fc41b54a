/*
 * Names a mutable list of DialDiyTypesBeanItem entries and adds no members beyond ArrayList.
 */
package com.jalmevik.dalletor.bean

class DialDiyTypesBean : ArrayList<DialDiyTypesBeanItem>()
