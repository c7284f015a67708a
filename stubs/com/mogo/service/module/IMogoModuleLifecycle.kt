// Stand-in for the host app's API.
package com.mogo.service.module

interface IMogoModuleLifecycle
