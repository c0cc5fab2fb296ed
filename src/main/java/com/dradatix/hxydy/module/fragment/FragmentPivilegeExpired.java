package com.dradatix.hxydy.module.fragment;

// SHELL: placeholder until its owner writes it
public class FragmentPivilegeExpired extends androidx.fragment.app.Fragment {
}
