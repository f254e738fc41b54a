/*
 * Empty package-private fragment that adds nothing beyond BaseFragment.
 */
package com.jalmevik.dalletor.ui.mine;

import com.jalmevik.dalletor.ui.base.BaseFragment;

class CommonFragment extends BaseFragment {



}
