package com.jalmevik.dalletor.ui.base

import androidx.appcompat.app.AppCompatActivity

/**
 * The older activity base: hosts fragments by class name.
 */
open class BaseActivity : AppCompatActivity() {

    /** Shows the fragment of that class name in the container, in place of the one shown there. */
    fun replaceFragment(containerId: Int, fragmentName: String?) {
        // A null fragmentName throws NullPointerException here.
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, fragmentName!!)
        // The whole intent's extras become the fragment's arguments.
        fragment.arguments = intent.extras
        supportFragmentManager.beginTransaction().replace(containerId, fragment, fragmentName).commit()
    }
}
