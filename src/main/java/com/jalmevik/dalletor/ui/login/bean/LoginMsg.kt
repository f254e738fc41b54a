package com.jalmevik.dalletor.ui.login.bean

/**
 * The sign-in state that LoginViewModel holds; state 1 means signed in.
 */
class LoginMsg {
    /**
     * Starts at 0, which is not the signed-in state 1.
     */
    var state: Int = 0
}
