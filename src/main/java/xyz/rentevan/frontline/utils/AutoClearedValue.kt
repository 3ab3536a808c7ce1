/*
 * Property delegate for a Fragment that holds a value only while the fragment's view exists. When
 * the fragment is created, it starts watching viewLifecycleOwnerLiveData and adds an observer to
 * each new view lifecycle that nulls the value when that view is destroyed. Reading before a set,
 * or after the view is gone, throws.
 */
package xyz.rentevan.frontline.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class AutoClearedValue<T: Any>(fragment: Fragment): ReadWriteProperty<Fragment, T>{

    private var _value: T? = null

    init {
        // Drop the held value whenever the fragment's view lifecycle is destroyed
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver{
            override fun onCreate(owner: LifecycleOwner) {
                // Observing with the fragment as owner keeps this subscription alive across view
                // recreations.
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
                    viewLifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            _value = null
                        }
                    })
                }
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        return _value ?: throw IllegalStateException(
            "should never call auto-cleared-value get when it might not be available"
        )
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        _value = value
    }

}
