/*
 * Base for the home screens, built from a map of card title string ids to navigation destination
 * ids. onCreateView sets binding before it calls bindCards, so subclasses can fill the card list
 * there. cardModels makes one card per entry, tilesOf turns a card back into tiles named by their
 * nav-graph labels, and open navigates to a tile's destination.
 */
package dynamic.school.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import dynamic.school.butwShrNaySecSch.R
import dynamic.school.data.model.teachermodel.HomeCategoryCardModel
import dynamic.school.databinding.FragmentHomeBinding
import dynamic.school.ui.teacher.home.SubCategoryItem

/** Base of the three homes: cards (title string -> destinations) whose tiles, named by their graph labels, open them. */
abstract class HomeFragment(private val tiles: Map<Int, List<Int>>) : BaseFragment() {
    lateinit var binding: FragmentHomeBinding

    abstract fun bindCards(list: RecyclerView)

    fun open(id: Int) = NavHostFragment.findNavController(this).navigate(id)

    fun tilesOf(card: HomeCategoryCardModel) = tiles[card.title].orEmpty().map {
        // A destination that is not in the graph gets the label "null", because the null label's
        // toString is used.
        SubCategoryItem(it, NavHostFragment.findNavController(this).graph.findNode(it)?.label.toString())
    }

    /**
     * Example: an entry with three ids gives a card subtitled "3 items".
     */
    fun cardModels(color: Int) = tiles.map { (title, ids) -> HomeCategoryCardModel(title, "${ids.size} items", color, true, true) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        bindCards(binding.rvCategories)
        return binding.root
    }
}
