/*
 * Shows the first intro page. onCreateView inflates fragment_intro_1 through data binding and
 * returns its root, with no listeners or arguments.
 */
package com.pridavo.customer.view.intro.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.pridavo.customer.R
import com.pridavo.customer.databinding.FragmentIntro1Binding

class IntroFragment1 : Fragment() {

    /**
     * Stays null until onCreateView runs initBinding, and the !! reads below rely on that order.
     */
    var binding: FragmentIntro1Binding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        initBinding(inflater, container)
        return binding!!.root
    }


    private fun initBinding(inflater: LayoutInflater, container: ViewGroup?) {
        // Passing false means this call does not attach the view to the container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_intro_1, container, false)
        binding!!.lifecycleOwner = this
    }

    companion object {
        @JvmStatic
        fun newInstance(): IntroFragment1 {
            return IntroFragment1()
        }
    }
}
