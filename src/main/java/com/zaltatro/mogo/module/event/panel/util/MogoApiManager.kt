/*
 * Keeps the application context once init runs; reading it earlier throws.
 */
package com.zaltatro.mogo.module.event.panel.util

import android.content.Context

object MogoApiManager {
    lateinit var context: Context
        private set

    fun init(context: Context) {
        this.context = context.applicationContext
    }
}
