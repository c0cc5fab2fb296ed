package com.dradatix.hxydy.module.fragment;

// SHELL: placeholder until its owner writes it
public class FragmentPivilegeUsed extends androidx.fragment.app.Fragment {
}
