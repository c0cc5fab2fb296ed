package com.dradatix.hxydy.module.fragment;

// SHELL: placeholder until its owner writes it
public class FragmentPivilegeUsable extends androidx.fragment.app.Fragment {
}
