/*
 * Subclasses FileProvider without adding or overriding any behaviour.
 */
package com.bellavex.user.library.provider

import androidx.core.content.FileProvider

class GenericFileProvider : FileProvider()
