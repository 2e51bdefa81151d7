/*
 * Declares DefaultMenuActivity as a bare class with no members or behavior.
 */
package com.bellavex.user.mvp.emptyActivity

class DefaultMenuActivity
