/*
 * Shows any fragment in a bare activity. The companion builds an intent carrying the fragment's
 * class name and an optional bundle. onCreate reads them back and creates the fragment through the
 * fragment factory. Callers can start it plainly, or for a result from a fragment or an activity.
 */
package com.jalmevik.dalletor.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.jalmevik.dalletor.databinding.ActivityContentBinding

/**
 * Hosts one fragment, named by class in the intent, with the bundle handed on as its arguments.
 */
class ContentActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityContentBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        // On recreation the fragment manager restores its fragment itself, so adding one here
        // would stack a second copy.
        if (savedInstanceState != null) return
        // With no name the activity finishes at once. finish() returns Unit, so it can be returned
        // here.
        val name = intent.getStringExtra(KEY_FRAGMENT) ?: return finish()
        // The class must be a Fragment with a public no-argument constructor, otherwise
        // instantiate throws.
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, name)
        fragment.arguments = intent.getBundleExtra(KEY_BUNDLE)
        // The class name is used as the tag, so findFragmentByTag(name) finds the fragment.
        supportFragmentManager.beginTransaction().replace(binding.clContent.id, fragment, name).commit()
    }

    companion object {
        const val KEY_FRAGMENT = "fragment_name"
        const val KEY_BUNDLE = "fragment_bundle"

        private fun intent(context: Context, fragmentName: String?, bundle: Bundle?): Intent =
            Intent(context, ContentActivity::class.java)
                .putExtra(KEY_FRAGMENT, fragmentName)
                .putExtra(KEY_BUNDLE, bundle)

        @JvmStatic
        @JvmOverloads
        fun startContentActivity(context: Context, fragmentName: String?, bundle: Bundle? = null) {
            val intent = intent(context, fragmentName, bundle)
            // A non-activity context such as the application or a service needs NEW_TASK to start
            // an activity.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        @JvmStatic
        fun startContentActivityForResult(fragment: Fragment, fragmentName: String?, bundle: Bundle?, requestCode: Int) {
            // The result comes back to that fragment's onActivityResult with requestCode.
            fragment.startActivityForResult(intent(fragment.requireContext(), fragmentName, bundle), requestCode)
        }

        @JvmStatic
        fun startContentActivityForResult(activity: Activity, fragmentName: String?, bundle: Bundle?, requestCode: Int) {
            activity.startActivityForResult(intent(activity, fragmentName, bundle), requestCode)
        }
    }
}
