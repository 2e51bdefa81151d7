package com.bellavex.user.hilda.view.base;

import com.bellavex.user.fragment.base.BaseFragment;

/**
 * Base of the fragments shown in Hilda screens. It injects through RoboGuice and handles network
 * and server errors as every app fragment does; a Hilda fragment reaches its screen's Hilda
 * helpers through getActivity().
 */
public class HildaBaseFragment extends BaseFragment {
}
