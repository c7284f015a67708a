// Stand-in for the host app's API.
package com.mogo.map.location

interface IMogoLocationListener
