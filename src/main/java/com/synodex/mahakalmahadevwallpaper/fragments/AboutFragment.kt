/*
 * Static tab content: onCreateView only inflates the about layout, passing false so that the
 * FragmentManager, not the inflater, attaches it to the container.
 */
package com.synodex.mahakalmahadevwallpaper.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.synodex.mahakalmahadevwallpaper.databinding.FragmentAboutBinding

class AboutFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentAboutBinding.inflate(inflater, container, false).root
    }
}
