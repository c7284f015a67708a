/*
 * Declares a Fragment page with no members, so it adds no view.
 */
package com.zaltatro.mogo.module.event.panel.fragment

import androidx.fragment.app.Fragment

class MyShareFragment : Fragment()
