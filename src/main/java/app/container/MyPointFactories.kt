/*
 * Turns a member profile source into a point use case through PointRepositoryImpl.create, then
 * builds a PointViewModelFactory on it once per container.
 */
package app.container

import app.point.MemberProfileSource
import app.point.PointRepositoryImpl
import com.evvivan.view.activity.mypage.PointViewModelFactory

class MyPointFactories(
    myPointRepository: MemberProfileSource
) {

    private val myPointUseCase =
        PointRepositoryImpl.create(
            myPointRepository
        )
    private val myPointFactory = PointViewModelFactory(
        myPointUseCase
    )

    val myPointViewModelFactory: PointViewModelFactory get() = myPointFactory

    companion object {
        /**
         * Equivalent to calling the constructor directly with the same source.
         */
        fun create(myPointRepository: MemberProfileSource): MyPointFactories {
            return MyPointFactories(
                myPointRepository
            )
        }
    }
}
