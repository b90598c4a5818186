/*
 * Shows one plan as a pager page: a cued YouTube video above the plan's title, contents and
 * advantages, in English or Arabic. newInstance stores the Plan in the arguments, and onCreateView
 * binds the views, lets setViews read that Plan and derive videoId, then registers the player
 * listeners. When playback starts the player goes full screen, and the full-screen listener hides
 * the details and the host's bottom actions and locks landscape, undoing this on exit.
 * setMenuVisibility pauses the ready player when the page is hidden.
 */
package com.pridavo.customer.view.choosepackage

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.pridavo.customer.R
import com.pridavo.customer.helperutils.SharedPreferenceUtility
import com.pridavo.customer.model.response.Plan
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.YouTubePlayerFullScreenListener
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView

import java.util.regex.Matcher
import java.util.regex.Pattern

class PlanPagerFragment : Fragment() {

    private var youTubePlayerView: YouTubePlayerView? = null
    private var tvTitle: TextView? = null
    private var tvPackageContains: TextView? = null
    private var tvAdvantages: TextView? = null
    private var llDetails: LinearLayout? = null
    private var initializedYouTubePlayer: YouTubePlayer? = null
    /**
     * Filled by setViews before the player reports ready, and onReady cues this id.
     */
    private var videoId = ""

    companion object {
        // newInstance constructor for creating fragment with arguments
        fun newInstance(
            plan: Plan
        ): PlanPagerFragment {
            val fragment =
                PlanPagerFragment()
            val args = Bundle()
            // setViews reads the plan back under this same key.
            args.putSerializable("plan", plan)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? { // Inflate the layout for this fragment
        val view: View =
            inflater.inflate(R.layout.fragment_plan_pager, container, false)
        youTubePlayerView = view.findViewById(R.id.youtube_player_view)
        llDetails = view.findViewById(R.id.llDetails)
        tvTitle = view.findViewById(R.id.tvTitle)
        tvPackageContains = view.findViewById(R.id.tvPackageContains)
        tvAdvantages = view.findViewById(R.id.tvAdvantages)
        // Lets the player view follow the fragment's lifecycle; the !! throws if the layout has no
        // youtube_player_view.
        lifecycle.addObserver(youTubePlayerView!!)
        // Runs before the listeners are added, so videoId is set by the time onReady uses it.
        setViews()
        youTubePlayerView?.addFullScreenListener(object : YouTubePlayerFullScreenListener {
            override fun onYouTubePlayerEnterFullScreen() {
                // Checking the current orientation stops repeated callbacks from redoing the
                // change; the cast requires the host to be ChoosePackageActivity.
                if(requireActivity().requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE){
                    llDetails?.visibility = View.GONE
                    requireActivity().window.setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN
                    )
                    (requireActivity() as ChoosePackageActivity).clBottomActions?.visibility =  View.GONE
                    requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                }
            }
            override fun onYouTubePlayerExitFullScreen() {
                // Mirrors the enter branch: restores the details, window flags and bottom actions,
                // and locks portrait.
                if(requireActivity().requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT){
                    llDetails?.visibility =  View.VISIBLE
                    requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
                    (requireActivity() as ChoosePackageActivity).clBottomActions?.visibility =  View.VISIBLE
                    requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            }

        })

        youTubePlayerView?.addYouTubePlayerListener(object : AbstractYouTubePlayerListener() {
            override fun onReady(youTubePlayer: YouTubePlayer) {
                // Cueing loads the video without playing it; the player is kept so
                // setMenuVisibility can pause it later.
                youTubePlayer.cueVideo(videoId, 0f)
                initializedYouTubePlayer = youTubePlayer
            }

            override fun onStateChange(
                youTubePlayer: YouTubePlayer,
                state: PlayerConstants.PlayerState
            ) {
                Log.e("STATE", state.name)
                when (state) {
                    PlayerConstants.PlayerState.PLAYING -> {
                        // Starting playback switches to full screen, which in turn fires the
                        // full-screen listener above.
                        youTubePlayerView?.enterFullScreen()
                    }
                    else -> {}
                }

            }

        })
        return view
    }

    fun setViews() {
        // Throws if the fragment was made without a plan argument, since the cast is to a non-null
        // Plan.
        val plan = arguments?.getSerializable("plan") as Plan
        val video = plan.video
        videoId = getVideoId(video)
        // A missing preference counts as English; any other stored value selects the Arabic
        // fields.
        if (SharedPreferenceUtility.getInstance()
                .get("pref_user_language", "en") == "en"
        ) {
            tvTitle?.text = plan.titleEn
            tvPackageContains?.text = plan.packageEn
            setAdvantages(plan.advantagesEn)
        } else {
            tvTitle?.text = plan.titleAr
            tvPackageContains?.text = plan.packageAr
            setAdvantages(plan.advantagesAr)
        }
    }

    /**
     * Appends to the view's current text, with a blank line between entries but none after the
     * last: for ["A", "B"] starting from empty text the result is "* A\n\n* B". An empty list
     * leaves the text unchanged.
     */
    private fun setAdvantages(advantages: List<String>) {
        for (i in 0 until advantages.size) {
            if (i != advantages.size - 1) {
                tvAdvantages?.text = "${tvAdvantages?.text}* ${advantages[i]}\n\n"
            } else {
                tvAdvantages?.text = "${tvAdvantages?.text}* ${advantages[i]}"
            }
        }
    }

    // Extracts the video id from a YouTube URL, falling back to a default video
    private fun getVideoId(sourceUrl: String): String {
        val regex =
            "(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|watch\\?v%3D|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*"
        val compiledPattern: Pattern = Pattern.compile(regex)
        val matcher: Matcher = compiledPattern.matcher(sourceUrl)
        return if (matcher.find()) {
            matcher.group()
        } else {
            "8hpRMwbvRok"
        }
    }

    override fun setMenuVisibility(visible: Boolean) {
        super.setMenuVisibility(visible)
        // Only hiding acts, and the ?. does nothing if the player never became ready.
        if (!visible) {
            initializedYouTubePlayer?.pause()
        }
    }


}
