/*
 * Robolectric checks that the generated layout bindings inflate under the app theme. The first
 * test finds every class ending in Binding next to ViewTopbarBinding on the test classpath, calls
 * each plain view binding's static inflate(LayoutInflater), and gathers failures so one run lists
 * every broken layout. Data-binding classes are left to the second test, which inflates one
 * through its generated class and checks that the Impl subclass comes back.
 */
package com.jalmevik.dalletor.databinding

import android.app.Activity
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.jalmevik.dalletor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {

    /** Every view binding in the build inflates its layout and finds each view it looks up (bind() throws otherwise). */
    @Test
    fun everyBindingInflatesItsLayout() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val inflater = LayoutInflater.from(activity)
        // The folder is found from one known class file; turning its URI into a File works only
        // while classes lie as files on disk, not inside a jar.
        val dir = File(javaClass.classLoader!!.getResource("com/jalmevik/dalletor/databinding/ViewTopbarBinding.class")!!.toURI()).parentFile
        val failures = mutableListOf<String>()
        var count = 0
        // Sorting keeps the failure list in a stable order from run to run.
        dir.list()!!.filter { it.endsWith("Binding.class") }.sorted().forEach { file ->
            val type = Class.forName("com.jalmevik.dalletor.databinding." + file.removeSuffix(".class"))
            if (ViewDataBinding::class.java.isAssignableFrom(type)) return@forEach // through the mapper, below
            // Classes without a one-argument inflate are skipped and not counted.
            val inflate = runCatching { type.getMethod("inflate", LayoutInflater::class.java) }.getOrNull()
                ?: return@forEach
            // invoke wraps what inflate throws in an InvocationTargetException, so the report
            // below shows its cause.
            count++
            runCatching { assertNotNull((inflate.invoke(null, inflater) as ViewBinding).root) }
                .onFailure { failures += "${type.simpleName}: ${(it.cause ?: it)}" }
        }
        // The message lists every failure, one per line.
        assertEquals(failures.joinToString("\n"), 0, failures.size)
        // A floor on the count keeps the test from passing when the folder lookup finds few
        // classes; Kotlin's assert is checked only when the JVM runs with assertions enabled.
        assert(count > 200) { "only $count bindings found" }
    }

    /** A data-binding layout goes through DataBindingUtil and the mapper to its Impl. */
    @Test
    fun dataBindingLayoutMapsToItsImpl() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val binding = FragmentRunningSetBinding.inflate(LayoutInflater.from(activity))
        // The static inflate returns the generated Impl subclass, not the abstract binding type.
        assertEquals(FragmentRunningSetBindingImpl::class.java, binding.javaClass)
        assertNotNull(binding.layoutTopbar)
        assertNotNull(binding.tvLockScreenDisplay)
    }
}
