/*
 * Runs the intro carousel, a pager of intro pages with a dot indicator and a Next button. Next
 * moves forward one page at a time and, on page index 2, posts a navigation event that opens
 * login. The base class receives the binding, an AuthApi-backed repository and the view model
 * class from the overrides here. Events on the view model's stream go to handleEvent, except
 * IS_DATA_GET.
 */
package com.pridavo.customer.view.intro

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import com.pridavo.customer.R
import com.pridavo.customer.adapter.IntroPagerAdapter
import com.pridavo.customer.base.BaseActivity
import com.pridavo.customer.base.Events
import com.pridavo.customer.databinding.ActivityIntroBinding
import com.pridavo.customer.helperutils.dp
import com.pridavo.customer.network.AuthApi
import com.pridavo.customer.repositories.AuthRepository

class IntroActivity : BaseActivity<IntroViewModel, ActivityIntroBinding, AuthRepository>(){
    /**
     * Inflates activity_intro as the content view and returns its binding.
     */
    override fun getActivityBinding(): ViewDataBinding {
        return DataBindingUtil.setContentView(this, R.layout.activity_intro)
    }

    override fun setBindingLifeCycle() {
        // The lifecycle owner lets LiveData expressions in the layout update, and the viewmodel
        // variable gives the layout access to IntroViewModel.
        binding.lifecycleOwner = this
        binding.viewmodel = viewModel
    }

    override fun getActivityRepository(): AuthRepository {
        // Builds an AuthApi client from the shared remote data source and wraps it in the
        // repository that IntroViewModel takes.
        val api = remoteDataSource.buildApi(AuthApi::class.java)
        return AuthRepository(api)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mUtils.setStatusBarLight(this)
        handleIntroEvents()
        setTabs()
    }

    private fun handleIntroEvents() {
        // The observer is tied to this activity's lifecycle, so events arrive only while the
        // activity is active.
        viewModel.event.observe(this, Observer {
            when (it.key) {
                Events.EventType.IS_DATA_GET -> {
                    // Data events are ignored on this screen
                }
                else -> handleEvent(it)
            }
        })
    }


    private fun setTabs() {
        val adapter = IntroPagerAdapter(this, supportFragmentManager)
        binding.viewPager.adapter = adapter
        // The highlighter is the selected dot, a 7 by 7 dp view drawn with the selected drawable.
        binding.indicator.setHighlighterViewDelegate { parent ->
            val view = View(this);
            view.layoutParams = FrameLayout.LayoutParams(7.dp(), 7.dp());
            view.setBackgroundResource(R.drawable.selected_indicator)
            return@setHighlighterViewDelegate view
        }
        // Each unselected dot is a 7 by 7 dp view drawn with the unselected drawable at 40%
        // opacity.
        binding.indicator.setUnselectedViewDelegate { parent ->
            val view = View(this);
            view.layoutParams = LinearLayout.LayoutParams(7.dp(), 7.dp());
            view.setBackgroundResource(R.drawable.unselected_indicator)
            view.alpha = 0.4f
            return@setUnselectedViewDelegate view
        }
        // Forwards the pager's scroll progress so the highlighter follows the drag between dots.
        binding.viewPager.setOnIndicatorProgress { selectingPosition, progress ->
            binding.indicator.onPageScrolled(selectingPosition, progress)
        }
        // Sets the number of dots from the pager's indicatorCount.
        binding.indicator.updateIndicatorCounts(binding.viewPager.indicatorCount);
        binding.btnNext.setOnClickListener {
            // The last intro page opens the login screen
            if (binding.viewPager.currentItem == 2) {
                // Setting the value runs the observer above, which passes this event to
                // handleEvent because it is not IS_DATA_GET.
                viewModel.event.value = Events(
                    Events.EventType.START_ACTIVITY_NEW_TASK,
                    Events.ActivityNavigation(
                        Events.ActivityName.LOGIN_ACTIVITY
                    )
                )
            } else {
                // From page 0 or 1, Next steps forward one page. For example, from page 1 it shows
                // page 2, and the next tap opens login.
                binding.viewPager.currentItem = binding.viewPager.currentItem + 1
            }
        }

    }

    override fun getViewModelClass(): Class<IntroViewModel> {
        return IntroViewModel::class.java
    }
}
