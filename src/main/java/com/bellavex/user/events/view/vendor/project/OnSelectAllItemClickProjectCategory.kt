/*
 * Has no fields and no equals override, so instances compare by identity.
 */
package com.bellavex.user.events.view.vendor.project

class OnSelectAllItemClickProjectCategory
