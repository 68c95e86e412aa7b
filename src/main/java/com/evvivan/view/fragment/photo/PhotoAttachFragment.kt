/*
 * Lets the user attach up to three photos, shown in three fixed slots. The title and subtitle come
 * from the arguments that create sets. A PhotoAttachViewModel, scoped to the activity and built by
 * a factory from the application's container, holds the photo list and the request to open a
 * picker. The add button asks the view model to show the picker. Its LiveData then opens either
 * ImagePickerDialog or SelectPhotoBottomDialog, depending on a feature flag, and the picked result
 * goes back to uploadPhoto. Each change to photoItems redraws the slots and hides the add button
 * once three photos are attached.
 */
package com.evvivan.view.fragment.photo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.databinding.PhotoAttachBinding
import app.databinding.PhotoTitlesBinding
import app.dialog.ImagePickerDialog
import app.dialog.SelectPhotoBottomDialog
import com.evvivan.BaseApplication
import com.evvivan.R
import com.bumptech.glide.Glide
import feature.FeatureKeys
import feature.FeatureManager
import viewutils.setOnSafeClick

class PhotoAttachFragment : Fragment() {
    companion object {
        fun create(title: String, subTitle: String): PhotoAttachFragment {
            return PhotoAttachFragment().apply {
                val bundle = bundleOf(
                    "title" to title,
                    "sub_title" to subTitle,
                )
                arguments = bundle
            }
        }
    }

    private lateinit var binding: PhotoAttachBinding
    private lateinit var viewModel: PhotoAttachViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = PhotoAttachBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // Without a title argument, for example when the fragment was not made through create, the
        // default add-photo string is used.
        binding.title = arguments?.getString("title") ?: getString(R.string.write_add_photo)
        binding.subTitle = arguments?.getString("sub_title") ?: ""

        binding.addButton.setOnSafeClick {
            viewModel.showSelectPhotoDialog()
        }

        initPhotoItemRemoveClick()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initViewModel runs after onCreateView. The listeners set there only read viewModel when
        // they are clicked, and by then it has been assigned.
        initViewModel()
        binding.viewModel = viewModel
    }

    private fun hideAllPhotoViewItems() {
        // The first two slots become invisible but keep their space, while the third slot is gone
        // and takes no space.
        listOf(binding.photoItem0.root, binding.photoItem1.root).forEach {
            it.isInvisible = true
        }
        binding.photoItem2.root.isGone = true
    }

    private fun initPhotoItemRemoveClick() {
        listOf(
            binding.photoItem0, binding.photoItem1, binding.photoItem2
        ).forEachIndexed { index, viewBinding ->
            viewBinding.removeBtn.setOnClickListener {
                // Each index matches the slot's position, which is also the photo's position in
                // photoItems.
                viewModel.removePhoto(index)
            }
        }
    }

    private fun initViewModel() {
        (requireActivity().application as BaseApplication).appContainer.reviewRegistryContainer?.apply {
            // Because the model is scoped to the activity, other fragments in that activity share
            // the same photo list.
            viewModel = ViewModelProvider(
                requireActivity(),
                photoAttachViewModelFactory
            )[PhotoAttachViewModel::class.java]
        }
        viewModel.photoItems.observe(viewLifecycleOwner, {
            val paths = it.orEmpty().map { photo -> photo.localPath }
            updatePhotoViewItems(paths)
        })
        // A value already held when observing is delivered again to the new view; skip that one.
        var skipReplay = viewModel.showPhotoSelectDialog.value != null
        viewModel.showPhotoSelectDialog.observe(viewLifecycleOwner) { show ->
            if (skipReplay) {
                skipReplay = false
                return@observe
            }
            // With the flag off the older ImagePickerDialog opens; with it on, the bottom sheet
            // opens.
            if (!FeatureManager.isEnabled(FeatureKeys.AMZUAND_1482)) {
                oldShowSelectPhotoDialog()
            } else {
                showSelectPhotoDialog()
            }
        }
    }

    private fun oldShowSelectPhotoDialog() {
        ImagePickerDialog.newInstance(viewModel.photographyGuides) {
            viewModel.uploadPhoto(it)
        }.show(parentFragmentManager, PhotoAttachFragment::class.java.simpleName)
    }

    private fun showSelectPhotoDialog() {
        // 사진 촬영 가이드를 받아옴
        val headView = viewModel.photographyGuides?.let {
            PhotoTitlesBinding.inflate(layoutInflater, null, false).apply {
                guides = it // 사진 촬영 가이드 연결
            }.root
        }

        // 이미지 선택 dialog 실행
        SelectPhotoBottomDialog.newInstance(headView) {
            viewModel.uploadPhoto(it)
        }.show(parentFragmentManager, PhotoAttachFragment::class.java.simpleName)
    }

    private fun updatePhotoViewItems(photoItems: List<String>) {
        val photoViewItems = listOf(
            binding.photoItem0, binding.photoItem1, binding.photoItem2
        )
        visibleAddButton(photoItems.size)
        // All slots are reset first so that a removed photo leaves no stale image behind.
        hideAllPhotoViewItems()

        photoItems.forEachIndexed { index, localPath ->
            photoViewItems.getOrNull(index)?.let {
                it.root.isVisible = true
                it.photoIv.clipToOutline = true
                Glide.with(requireContext()).load(localPath).into(it.photoIv)
            }
        }
    }

    private fun visibleAddButton(uploadedPhotoCount: Int) {
        // For example, with two photos 2 < 3 keeps the button visible, while with three photos it
        // is hidden.
        val visibleAdd = uploadedPhotoCount < 3
        binding.addButton.isVisible = visibleAdd
    }
}
