package com.dradatix.hxydy.module.fragment;

// SHELL: placeholder until its owner writes it
public class FragmentDetails extends androidx.fragment.app.Fragment {
}
