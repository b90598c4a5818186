/*
 * Shows the third intro page, inflating fragment_intro_3 through data binding and making its card
 * open the help video screen. onCreateView must call initBinding before it touches binding,
 * because the field is null until then.
 */
package com.pridavo.customer.view.intro.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.pridavo.customer.R
import com.pridavo.customer.databinding.FragmentIntro3Binding
import com.pridavo.customer.view.helpvideo.YoutubeHelpVideoActivity

class IntroFragment3 : Fragment() {
    var binding: FragmentIntro3Binding? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        initBinding(inflater, container)
        // Clicking the card starts YoutubeHelpVideoActivity. requireActivity throws if the
        // fragment is detached at that moment.
        binding!!.card.setOnClickListener {
                    startActivity(Intent(requireActivity(), YoutubeHelpVideoActivity::class.java))
                    // The transition override must follow startActivity so the new screen slides
                    // up into view.
                    requireActivity().overridePendingTransition(
                        R.anim.slide_in_up,
                        R.anim.slide_out_up
                    )
        }
        return binding!!.root
    }


    private fun initBinding(inflater: LayoutInflater, container: ViewGroup?) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_intro_3, container, false)
        binding!!.lifecycleOwner = this
    }

    companion object {
        @JvmStatic
        fun newInstance(): IntroFragment3 {
            return IntroFragment3()
        }
    }
}
